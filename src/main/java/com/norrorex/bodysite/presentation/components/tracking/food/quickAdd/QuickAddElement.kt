/*
 * Wraps a FoodRow for the quick-add list and takes its layout from that view model by delegation.
 */
package com.norrorex.bodysite.presentation.components.tracking.food.quickAdd

import com.norrorex.bodysite.presentation.components.tracking.food.FoodRow
import com.norrorex.bodysite.utils.recyclerView.HasViewModel
import com.norrorex.bodysite.utils.recyclerView.Layout

class QuickAddElement(override val viewModel: FoodRow) : Layout by viewModel, HasViewModel
