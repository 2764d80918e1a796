package com.norrorex.bodysite.dal.models

/**
 * The envelope a request body is sent in.
 */
class Parameters<T>(val params: T)
