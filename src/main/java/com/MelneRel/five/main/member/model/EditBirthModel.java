package com.MelneRel.five.main.member.model;

/** A birthday entry of an edited member (UserSubmitModel.BirthInfo); no field of it is read or set in the app. */
public class EditBirthModel {
}
