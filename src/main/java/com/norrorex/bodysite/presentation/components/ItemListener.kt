/*
 * Click callback; the contravariant T lets a listener for a supertype serve narrower items.
 */
package com.norrorex.bodysite.presentation.components

interface ItemListener<in T> {
    fun clicked(item: T)
}
