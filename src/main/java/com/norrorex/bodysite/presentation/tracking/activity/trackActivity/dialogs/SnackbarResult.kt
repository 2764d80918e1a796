package com.norrorex.bodysite.presentation.tracking.activity.trackActivity.dialogs

/**
 * What became of an item removed with an undo snackbar: the user undid it, or the removal stands.
 */
sealed class SnackbarResult<T>(val item: T) {
    class Confirmed<T>(item: T) : SnackbarResult<T>(item)
    class Undo<T>(item: T) : SnackbarResult<T>(item)
}
