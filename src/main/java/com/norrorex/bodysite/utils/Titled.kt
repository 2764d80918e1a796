package com.norrorex.bodysite.utils

interface Titled {
    val title: Title
    val title_2: Title get() = title
}
