package com.MelneRel.five.main.member.model;

/** One message of a member's send list (MemberSendList); no field of it is read or set in the app. */
public class MemberSendMessage {
}
