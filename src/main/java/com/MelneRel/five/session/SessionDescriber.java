/*
 * Holds a request's description, URL and method; GenerateReport joins them in that order as
 * bracketed fields, for example "[login][Post][/api/login]".
 */
package com.MelneRel.five.session;

public class SessionDescriber {

    public String Desc;
    public String Url;
    public SessionMethod Method;

    public SessionDescriber(String desc, String url, SessionMethod method){
        Desc = desc;
        Url = url;
        Method = method;
    }

    private String FormatString(String format){
        return "[".concat(format).concat("]");
    }

    public String GenerateReport(){
        return FormatString(Desc) + FormatString(Method.toString()) + FormatString(Url);
    }

}
