/*
 * Serializable wrapper around a nullable list of journal Document entries.
 */
package com.norrorex.bodysite.dal.models.journal

import java.io.Serializable

data class Files(val files: List<Document>?) : Serializable
