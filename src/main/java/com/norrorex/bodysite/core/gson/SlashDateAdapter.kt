package com.norrorex.bodysite.core.gson

/**
 * Dates such as "03/25/2024" (month/day/year).
 */
class SlashDateAdapter : FormattedDateAdapter("MM/dd/yyyy")
