package com.norrorex.bodysite.presentation.tracking.body.addEditBodyLog.converters

import com.norrorex.bodysite.dal.models.body.BodyMetric
import com.norrorex.bodysite.dal.models.body.BodyTracking
import com.norrorex.bodysite.dal.models.body.MetricValue
import com.norrorex.bodysite.utils.Converter

/** The value a new log starts from: the latest log's, else zero (0/0 for blood pressure). */
class DefaultValueForBodyMetricConverter : Converter<BodyTracking, MetricValue> {
    override fun convert(value: BodyTracking): MetricValue = value.logs.firstOrNull()?.value
            ?: if (value.id == BodyMetric.BLOOD_PRESSURE_ID) MetricValue.Pressure(0, 0) else MetricValue.Decimal(0.0)
}

/** "120/80" as a pressure; text that is not two whole numbers split by '/' is an error. */
class StringToPressureValue : Converter<String, MetricValue> {
    override fun convert(value: String): MetricValue {
        val parts = value.split("/").map { it.trim().toIntOrNull() }
        val systolic = parts.getOrNull(0)
        val diastolic = parts.getOrNull(1)
        require(parts.size == 2 && systolic != null && diastolic != null) { "Not a blood pressure: $value" }
        return MetricValue.Pressure(systolic, diastolic)
    }
}
