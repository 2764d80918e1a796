package com.norrorex.bodysite.core.gson

/**
 * Dates such as "2024-03-25".
 */
class AltDateAdapter : FormattedDateAdapter("yyyy-MM-dd")
