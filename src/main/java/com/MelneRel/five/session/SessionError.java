/*
 * Carries a server error's code, message, description and status, each returned by a getter. The
 * constructor always overwrites the empty-string defaults, so null arguments stay null. Status is
 * public and can be reassigned directly.
 */
package com.MelneRel.five.session;

public class SessionError {

    private String Message = "";   // 信息 msg
    private String Code = "";      // 代码 errcode
    private String Description;    //   error
    public String Status;       // 状态

    public SessionError(String code, String message, String description, String status){
        Code = code;
        Message = message;
        Description = description;
        Status = status;
    }

    public String getMessage() {
        return Message;
    }

    public String getCode() {
        return Code;
    }

    public String getDescription() {
        return Description;
    }

    public String getStatus() {
        return Status;
    }

}
