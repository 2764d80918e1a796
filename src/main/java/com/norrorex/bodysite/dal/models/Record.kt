package com.norrorex.bodysite.dal.models

/**
 * Something the server stores under an id.
 */
interface Record {
    val id: String
}
