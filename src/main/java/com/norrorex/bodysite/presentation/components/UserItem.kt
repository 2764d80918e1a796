/*
 * List row for one account shown in item_user. Its identity is the hash of the account's user id,
 * and clicks report the account to the listener.
 */
package com.norrorex.bodysite.presentation.components

import android.view.View
import com.norrorex.bodysite.R
import com.norrorex.bodysite.dal.models.Account
import com.norrorex.bodysite.utils.recyclerView.identifiable.IdentifiableLayout

class UserItem(val account: Account, private val listener: ItemListener<Account>) : IdentifiableLayout {
    override val layoutId = R.layout.item_user
    /**
     * Two accounts with the same userId get the same identity.
     */
    override val identity = account.userId.hashCode()
    override var isDirty = false

    fun onClick(view: View) = listener.clicked(account)
}
