package com.norrorex.bodysite.utils.converters

import com.norrorex.bodysite.dal.models.program.File
import com.norrorex.bodysite.dal.models.program.ProgramItem
import com.norrorex.bodysite.utils.Converter

/**
 * The given files followed by the files among the items.
 */
class ProgramItemsToFilesConverter(private val files: List<File>) : Converter<List<ProgramItem>, List<File>> {
    override fun convert(value: List<ProgramItem>): List<File> =
        files + value.filterIsInstance<ProgramItem.File>().map { it.file }
}
