package com.MelneRel.ui.login.model;

import java.io.Serializable;
import java.util.List;

/** Answer of the register call. */
public class RegisterRespBean implements Serializable {

}
