/*
 * Adds nothing to BaseResp; it only gives this response its own type.
 */
package com.MelneRel.five.ui.main.model;

import com.MelneRel.five.network.model.BaseResp;

public class SupplierDetailModel extends BaseResp {
}
