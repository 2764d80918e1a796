/*
 * Gives the tab list screen its saved tint by running the injected LoadSavedColor handler again on
 * each getColor call.
 */
package com.norrorex.bodysite.presentation.bonusContent.tabList

import com.norrorex.bodysite.dal.useCases.LoadSavedColor
import com.norrorex.bodysite.dal.useCases.LoadSavedColorHandler
import com.norrorex.bodysite.presentation.BodySiteViewModel

import javax.inject.Inject

class TabListViewModel @Inject constructor(private val savedColorHandler: LoadSavedColorHandler): BodySiteViewModel() {

    fun getColor() = savedColorHandler.execute(LoadSavedColor())

}
