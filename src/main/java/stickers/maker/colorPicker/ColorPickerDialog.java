/*
 * Shows a ColorPicker view, preset to the color given at construction, centered in a
 * RelativeLayout inside an alert dialog with OK and Cancel buttons. Both buttons share one click
 * handler. OK reads the picker's current color and hands it to the listener passed to the
 * constructor. Cancel dismisses the dialog without calling that listener.
 */
package stickers.maker.colorPicker;

import android.content.Context;
import android.content.DialogInterface;
import android.widget.RelativeLayout;
import android.widget.RelativeLayout.LayoutParams;

import androidx.appcompat.app.AlertDialog;

public class ColorPickerDialog extends AlertDialog {

    public interface OnColorSelectedListener {
        void onColorSelected(int color);
    }

    private final OnColorSelectedListener onColorSelectedListener;

    private ColorPicker colorPickerView;

    /**
     * Branches on the button id; any id other than positive or negative falls through and does
     * nothing.
     */
    private OnClickListener onClickListener = new OnClickListener() {
        @Override
        public void onClick(DialogInterface dialog, int which) {
            switch(which) {
                case BUTTON_POSITIVE: {
                    // The color is read from the picker at click time rather than kept from
                    // construction, so the listener gets the picker's state when OK is pressed.
                    int color = colorPickerView.getColor();
                    onColorSelectedListener.onColorSelected(color);
                    break;
                }

                case BUTTON_NEGATIVE: {
                    dialog.dismiss();
                    break;
                }
            }
        }
    };

    public ColorPickerDialog(Context context, int color, OnColorSelectedListener onColorSelectedListener) {
        super(context);

        this.onColorSelectedListener = onColorSelectedListener;
        RelativeLayout relativeLayout = new RelativeLayout(context);
        LayoutParams rlp = new LayoutParams(LayoutParams.MATCH_PARENT, LayoutParams.MATCH_PARENT);
        rlp.addRule(RelativeLayout.CENTER_IN_PARENT);

        colorPickerView = new ColorPicker(context);
        colorPickerView.setColor(color);
        relativeLayout.addView(colorPickerView, rlp);

        setButton(AlertDialog.BUTTON_POSITIVE, context.getString(android.R.string.ok), onClickListener);
        setButton(AlertDialog.BUTTON_NEGATIVE, context.getString(android.R.string.cancel), onClickListener);

        setView(relativeLayout);
    }
}
