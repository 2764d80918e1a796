/*
 * Gives a screen or item a Title, e.g. one a toolbar shows.
 */
package com.norrorex.bodysite.utils

interface Titled {
    val title: Title
}
