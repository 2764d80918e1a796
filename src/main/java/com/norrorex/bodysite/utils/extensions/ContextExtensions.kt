/*
 * Short-length toast shortcuts on any Context, for a ready string or a string resource.
 */
package com.norrorex.bodysite.utils.extensions

import android.content.Context
import android.support.annotation.StringRes
import android.widget.Toast

fun Context.toast(text: String) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()

fun Context.toast(@StringRes text: Int) = Toast.makeText(this, text, Toast.LENGTH_SHORT).show()
