package com.norrorex.bodysite.utils.extensions

import com.norrorex.bodysite.utils.Converter

/**
 * Maps all items in this Iterable to others using the provided converter.
 * @param converter The converter to use.
 */
fun <TIn, TOut> Iterable<TIn>.map(converter: Converter<in TIn, out TOut>) = map(converter::convert)
