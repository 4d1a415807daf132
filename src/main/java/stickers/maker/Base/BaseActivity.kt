/*
 * An open subclass of AppCompatActivity that adds no behaviour of its own.
 */
package stickers.maker.Base

import androidx.appcompat.app.AppCompatActivity

open class BaseActivity : AppCompatActivity()
