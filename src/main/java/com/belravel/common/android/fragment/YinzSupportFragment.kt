package com.belravel.common.android.fragment

import androidx.fragment.app.Fragment

/**
 * Base class of the app's fragments.
 */
open class YinzSupportFragment : Fragment()
