package com.MelneRel.five.network;

/**
 * The older place of the legacy envelope {@link com.MelneRel.five.network.model.BaseResp}, which
 * the older models extend.
 */
public class BaseResp extends com.MelneRel.five.network.model.BaseResp {
}
