/*
 * Lists the friends from ContactsViewModel.fetchFriends and lets the user follow or unfollow them.
 * This activity is the RelationListener that ContactsAdapter reaches through its context. A
 * follow-button tap arrives in onRelationChanged with the row position. The item's relation then
 * decides whether FollowPresenter is called directly or only after a confirmation dialog.
 */
package com.zenvetia.app.ui.contacts

import android.os.Bundle
import android.view.View
import android.widget.TextView
import androidx.core.widget.NestedScrollView
import androidx.lifecycle.Observer
import androidx.lifecycle.ViewModelProviders
import androidx.recyclerview.widget.RecyclerView
import com.alibaba.android.arouter.facade.annotation.Route
import com.zenvetia.app.ViewIds
import com.zenvetia.app.ui.setting.FollowPresenter
import com.zenvetia.app.ui.setting.RelationListener
import com.zenvetia.core.ui.ZenvetiaNoDataLayout
import com.zenvetia.core.ui.base.BaseActivity
import com.zenvetia.core.utils.CommonDialog
import com.zenvetia.shangxue.youtu.R

@Route(path = "/app/ContactsListActivity")
class ContactsListActivity : BaseActivity() , RelationListener {

    private lateinit var viewmodel: ContactsViewModel

    private lateinit var adapter: ContactsAdapter
    private lateinit var presenter: FollowPresenter

    override fun onCreate(savedInstanceState: Bundle?) {
        setContentView(R.layout.activity_contacts_list)
        super.onCreate(savedInstanceState)

        viewmodel = ViewModelProviders.of(this).get(ContactsViewModel::class.java)

        setActionBarTitle(getString(R.string.uc_contacts_info))

        adapter = ContactsAdapter(this)
        presenter = FollowPresenter(this)

        // With nested scrolling off, the list does not dispatch nested scroll events to its
        // parent.
        findViewById<RecyclerView>(ViewIds.join_melsanor_user_list).isNestedScrollingEnabled = false
        findViewById<RecyclerView>(ViewIds.join_melsanor_user_list).adapter = adapter

        // A null or empty list shows the no-data layout and hides the scroll view. Otherwise the
        // header text is formatted with the count (three friends give 3), the adapter's items are
        // replaced, and the whole list is redrawn.
        viewmodel.friends.observe(this ,Observer{
            if (it.isNullOrEmpty()){
                findViewById<ZenvetiaNoDataLayout>(ViewIds.no_data_layout).visibility = View.VISIBLE
                findViewById<NestedScrollView>(ViewIds.join_melsanor_scroll).visibility = View.GONE
            }else {
                findViewById<ZenvetiaNoDataLayout>(ViewIds.no_data_layout).visibility = View.GONE
                findViewById<NestedScrollView>(ViewIds.join_melsanor_scroll).visibility = View.VISIBLE
                findViewById<TextView>(ViewIds.join_melsanor_user).text = getString(R.string.uc_phone_contacts_already_join , it.size)
                adapter.replaceItems(it)
                adapter.notifyDataSetChanged()
            }
        })

        viewmodel.fetchFriends()
    }

    private fun showCancelFollowDialog(userId : Int) {
        val dialog = CommonDialog.CommonDialogBuilder(this)
        dialog.setContent(getString(R.string.cancel_follow_dialog_tips))
        dialog.setPositiveText("取消")
        dialog.setNegativeText("确定")
        // Only the negative button unfollows; no listener is set for the positive button here.
        dialog.setNegativeListener{
            presenter.cancelFollow(userId)
        }
        dialog.build()
            .show()
    }


    override fun onRelationChanged(position: Int) {
        "onClickFollow position = $position"

        var item = adapter.getItem(position)
        // Relation 0 follows at once; 1 and 2 ask for confirmation before cancelFollow. Other
        // values do nothing.
        when(item.relation){
            0 -> presenter.addFollow(item.userId)
            1 -> showCancelFollowDialog(item.userId)
            2 -> showCancelFollowDialog(item.userId)
        }
    }

}
