/*
 * Feeds an auto-complete dropdown from a fixed list of strings. Each row's tv_address text is the
 * string at that position, and getCount and getItem read the same list.
 */
package app.adapter

import android.app.Activity
import android.content.Context
import android.view.View
import android.view.ViewGroup
import android.widget.ArrayAdapter
import android.widget.TextView
import com.jallelia.R

class AddressArrayAdapter(context: Context?, private var list: List<String>) :
    ArrayAdapter<String>(context, R.layout.item_auto_complete, list) {

    private val layoutId = R.layout.item_auto_complete

    override fun getView(position: Int, convertView: View?, parent: ViewGroup): View {
        // A recycled row is reused as it is, and only a null convertView is inflated through the
        // context's Activity inflater.
        var view = convertView
        if (view == null) {
            val inflater = (context as Activity).layoutInflater
            view = inflater.inflate(layoutId, parent, false)
        }
        try {

            val textView = view!!.findViewById<View>(R.id.tv_address) as TextView
            textView.text = list[position]

        } catch (e: Exception) {
            e.printStackTrace()
        }

        return view!!
    }

    override fun getCount(): Int {
        return list.size
    }

    override fun getItem(position: Int): String? {
        return list[position]
    }

}
