package com.norrorex.bodysite.presentation.home

import java.io.Serializable

/**
 * What the Program tab shows: the everyday content, or the plan with the id in planId.
 */
sealed class SelectedContent : Serializable {
    class Everyday : SelectedContent()
    class Program(val planId: Long) : SelectedContent()
}
