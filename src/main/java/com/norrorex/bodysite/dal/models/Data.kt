package com.norrorex.bodysite.dal.models

import java.io.Serializable

/**
 * The envelope the server wraps its answers in.
 */
class Data<T>(val data: T) : Serializable
