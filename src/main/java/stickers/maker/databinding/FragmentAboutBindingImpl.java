/*
 * Binds a layout whose ScrollView root (slot 0) holds a LinearLayout (slot 1), which includes
 * seven child layouts in slots 2 to 8, each with its own generated binding. The children are this
 * binding's seven observed local fields. A whole-object change reported by a child sets that
 * child's bit in mDirtyFlags. Invalidation, pending checks, the lifecycle owner and binding
 * execution are forwarded to all seven children. The layout has no variables of its own, so
 * executing bindings only clears flags and runs the children.
 */
package stickers.maker.databinding;

import android.view.View;

import androidx.annotation.NonNull;
import androidx.annotation.Nullable;

import stickers.maker.R;

public class FragmentAboutBindingImpl extends FragmentAboutBinding  {

    @Nullable
    private static final androidx.databinding.ViewDataBinding.IncludedLayouts sIncludes;
    @Nullable
    private static final android.util.SparseIntArray sViewsWithIds;
    static {
        // Nine slots, matching the count passed to mapBindings: the root, the LinearLayout and
        // seven includes.
        sIncludes = new androidx.databinding.ViewDataBinding.IncludedLayouts(9);
        // Registers the includes placed inside slot 1 as three parallel arrays: include tag names,
        // target slots and layout ids. For example, view_connection appears twice, at slots 3 and
        // 4, so two separate bindings of the same type are created.
        sIncludes.setIncludes(1, 
            new String[] {"view_my_account", "view_connection", "view_connection", "view_action", "view_action", "view_action", "view_action"},
            new int[] {2, 3, 4, 5, 6, 7, 8},
            new int[] {R.layout.view_my_account,
                R.layout.view_connection, R.layout.view_connection,
                R.layout.view_action, R.layout.view_action, R.layout.view_action,
                R.layout.view_action});
        // No views are looked up by id; every captured view is the root, the container or an
        // include.
        sViewsWithIds = null;
    }
    // views
    private final android.widget.ScrollView mboundView0;
    private final android.widget.LinearLayout mboundView1;

    public FragmentAboutBindingImpl(@Nullable androidx.databinding.DataBindingComponent bindingComponent, @NonNull View root) {
        this(bindingComponent, root, mapBindings(bindingComponent, root, 9, sIncludes, sViewsWithIds));
    }
    private FragmentAboutBindingImpl(androidx.databinding.DataBindingComponent bindingComponent, View root, Object[] bindings) {
        // Seven observed local fields, one per child. The casts follow the superclass parameter
        // order, so the slots appear out of sequence.
        super(bindingComponent, root, 7
            , (ViewMyAccountBinding) bindings[2]
            , (ViewConnectionBinding) bindings[4]
            , (ViewActionBinding) bindings[7]
            , (ViewActionBinding) bindings[8]
            , (ViewActionBinding) bindings[6]
            , (ViewActionBinding) bindings[5]
            , (ViewConnectionBinding) bindings[3]
            );
        // Links each child binding to this parent, so the children are rebound as part of this
        // binding's pass.
        setContainedBinding(this.layApp);
        setContainedBinding(this.layEmail);
        setContainedBinding(this.layMoreApp);
        setContainedBinding(this.layPrivacyPolicy);
        setContainedBinding(this.layRateApp);
        setContainedBinding(this.layShareApp);
        setContainedBinding(this.layTelegram);
        this.mboundView0 = (android.widget.ScrollView) bindings[0];
        // Clears the tags on the root and the container; setRootTag then records this binding on
        // the root view.
        this.mboundView0.setTag(null);
        this.mboundView1 = (android.widget.LinearLayout) bindings[1];
        this.mboundView1.setTag(null);
        setRootTag(root);
        invalidateAll();
    }

    @Override
    public void invalidateAll() {
        synchronized(this) {
                // 0x80 is the one bit not tied to a child, so invalidation marks this binding
                // itself dirty. Each child is invalidated separately below.
                mDirtyFlags = 0x80L;
        }
        layApp.invalidateAll();
        layTelegram.invalidateAll();
        layEmail.invalidateAll();
        layShareApp.invalidateAll();
        layRateApp.invalidateAll();
        layMoreApp.invalidateAll();
        layPrivacyPolicy.invalidateAll();
        requestRebind();
    }

    @Override
    public boolean hasPendingBindings() {
        // Reports pending work if this binding has any dirty bit or any child has pending
        // bindings. It checks its own flags first and stops at the first true.
        synchronized(this) {
            if (mDirtyFlags != 0) {
                return true;
            }
        }
        if (layApp.hasPendingBindings()) {
            return true;
        }
        if (layTelegram.hasPendingBindings()) {
            return true;
        }
        if (layEmail.hasPendingBindings()) {
            return true;
        }
        if (layShareApp.hasPendingBindings()) {
            return true;
        }
        if (layRateApp.hasPendingBindings()) {
            return true;
        }
        if (layMoreApp.hasPendingBindings()) {
            return true;
        }
        if (layPrivacyPolicy.hasPendingBindings()) {
            return true;
        }
        return false;
    }

    @Override
    public boolean setVariable(int variableId, @Nullable Object variable)  {
        // Accepts any variable id, ignores the value and reports success.
        boolean variableSet = true;
        return variableSet;
    }

    @Override
    public void setLifecycleOwner(@Nullable androidx.lifecycle.LifecycleOwner lifecycleOwner) {
        // The same owner is handed to every child, so all seven observe under one lifecycle.
        super.setLifecycleOwner(lifecycleOwner);
        layApp.setLifecycleOwner(lifecycleOwner);
        layTelegram.setLifecycleOwner(lifecycleOwner);
        layEmail.setLifecycleOwner(lifecycleOwner);
        layShareApp.setLifecycleOwner(lifecycleOwner);
        layRateApp.setLifecycleOwner(lifecycleOwner);
        layMoreApp.setLifecycleOwner(lifecycleOwner);
        layPrivacyPolicy.setLifecycleOwner(lifecycleOwner);
    }

    @Override
    protected boolean onFieldChange(int localFieldId, Object object, int fieldId) {
        // Maps each local field id to its child and that child's dirty bit. For example, id 3 is
        // layTelegram, whose handler sets 0x8.
        switch (localFieldId) {
            case 0 :
                return onChangeLayEmail((ViewConnectionBinding) object, fieldId);
            case 1 :
                return onChangeLayShareApp((ViewActionBinding) object, fieldId);
            case 2 :
                return onChangeLayRateApp((ViewActionBinding) object, fieldId);
            case 3 :
                return onChangeLayTelegram((ViewConnectionBinding) object, fieldId);
            case 4 :
                return onChangeLayPrivacyPolicy((ViewActionBinding) object, fieldId);
            case 5 :
                return onChangeLayApp((ViewMyAccountBinding) object, fieldId);
            case 6 :
                return onChangeLayMoreApp((ViewActionBinding) object, fieldId);
        }
        // Ids outside 0 to 6 are not observed here and leave the flags unchanged.
        return false;
    }
    /**
     * Only field id 0 from the child marks it dirty, by OR-ing in bit 0x1 under the lock; any
     * other field id returns false and sets nothing. The six handlers below follow the same
     * pattern with bits 0x2 through 0x40.
     */
    private boolean onChangeLayEmail(ViewConnectionBinding LayEmail, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x1L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayShareApp(ViewActionBinding LayShareApp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x2L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayRateApp(ViewActionBinding LayRateApp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x4L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayTelegram(ViewConnectionBinding LayTelegram, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x8L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayPrivacyPolicy(ViewActionBinding LayPrivacyPolicy, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x10L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayApp(ViewMyAccountBinding LayApp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x20L;
                }
                return true;
            }
        }
        return false;
    }
    private boolean onChangeLayMoreApp(ViewActionBinding LayMoreApp, int fieldId) {
        switch (fieldId) {
            case 0: {
                synchronized(this) {
                        mDirtyFlags |= 0x40L;
                }
                return true;
            }
        }
        return false;
    }

    @Override
    protected void executeBindings() {
        synchronized(this) {
            // The flags are cleared before the children run, so a change reported while they
            // execute sets a fresh bit instead of being wiped.
            mDirtyFlags = 0;
        }
        // Runs each child's pending bindings in turn, in the fixed order listed.
        executeBindingsOn(layApp);
        executeBindingsOn(layTelegram);
        executeBindingsOn(layEmail);
        executeBindingsOn(layShareApp);
        executeBindingsOn(layRateApp);
        executeBindingsOn(layMoreApp);
        executeBindingsOn(layPrivacyPolicy);
    }
    // dirty flag
    private  long mDirtyFlags = 0xffffffffffffffffL;
    /* flag mapping
        flag 0 (0x1L): layEmail
        flag 1 (0x2L): layShareApp
        flag 2 (0x4L): layRateApp
        flag 3 (0x8L): layTelegram
        flag 4 (0x10L): layPrivacyPolicy
        flag 5 (0x20L): layApp
        flag 6 (0x40L): layMoreApp
        flag 7 (0x80L): null
    flag mapping end*/
}
