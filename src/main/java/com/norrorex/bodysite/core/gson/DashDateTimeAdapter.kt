package com.norrorex.bodysite.core.gson

/**
 * Date and time such as "2024-03-25 14:30:00".
 */
class DashDateTimeAdapter : FormattedDateAdapter("yyyy-MM-dd HH:mm:ss")
