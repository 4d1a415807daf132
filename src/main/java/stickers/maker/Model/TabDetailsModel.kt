package stickers.maker.Model

import androidx.fragment.app.Fragment

class TabDetailsModel(val title: String, val fragment: Fragment)
