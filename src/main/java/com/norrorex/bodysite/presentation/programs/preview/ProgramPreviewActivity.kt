package com.norrorex.bodysite.presentation.programs.preview

import android.os.Bundle
import android.support.v7.app.AppCompatActivity
import android.widget.TextView
import com.norrorex.bodysite.dal.models.program.ProgramInfo

/**
 * A program's preview. Shows the program's name and owner until the program area writes its days.
 */
class ProgramPreviewActivity : AppCompatActivity() {
    override fun onCreate(savedInstanceState: Bundle?) {
        super.onCreate(savedInstanceState)
        val program = intent.getSerializableExtra(ProgramInfo::class.java.simpleName) as ProgramInfo
        setContentView(TextView(this).apply { text = "${program.name}\n${program.ownerName}" })
    }
}
