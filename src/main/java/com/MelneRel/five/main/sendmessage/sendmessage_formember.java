package com.MelneRel.five.main.sendmessage;

/** The old name of the send-message-to-members screen, still imported by MainFragment, MemberActivity and FragmentMemberList; the screen is SendMessageActivity. */
public class sendmessage_formember {
}
