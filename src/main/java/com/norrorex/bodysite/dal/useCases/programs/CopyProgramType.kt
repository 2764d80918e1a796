package com.norrorex.bodysite.dal.useCases.programs

/** What one step of a program copy has copied. */
enum class CopyProgramType { DAY, BONUS }
