/*
 * Shares ServiceFee's flag key and adds a second key read as a boolean variable.
 */
package com.telvinor.android.optimizely.feature

class ServiceFeeWhenFullOrderIsCoveredByVoucherAndOrAllowance :
    Feature<String>(
        "experiment_service_fees",
        "chargeWhenFullOrderIsCoveredByVoucherAndOrAllowance"
    )
