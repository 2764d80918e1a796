/*
 * Receives the bottom menu item the user tapped.
 */
package com.norrorex.bodysite.presentation.main

interface BottomMenuItemListener {
    fun clicked(item: BottomMenuItem)
}
