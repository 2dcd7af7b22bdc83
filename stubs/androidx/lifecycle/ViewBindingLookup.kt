// Stand-in for androidx.viewbinding.ViewBindings.findChildViewById (not served), under the
// merged-statics name the bindings call.
@file:JvmMultifileClass
@file:JvmName("m_2")

package androidx.lifecycle

import android.view.View
import android.view.ViewGroup

/** Finds the view with [id] among the descendants of [rootView], not the root itself. */
fun Q(rootView: View, id: Int): View? {
    if (rootView !is ViewGroup) return null
    for (i in 0 until rootView.childCount) {
        val view = rootView.getChildAt(i).findViewById<View>(id)
        if (view != null) return view
    }
    return null
}
