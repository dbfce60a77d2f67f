/*
 * Keeps one shared date string in a lazily created single instance, so one screen can hand a date
 * to a later visit.
 */
package com.MelneRel.five.main.sendmessage;

public class DateObject
{
	private String date;
	private static DateObject _instances;
	
	public static DateObject instance(){
        if (_instances == null) {
            _instances = new DateObject();           
        }

        return _instances;}
	
	public String getDate() {
		return date;
	}

	public void setDate(String date) {
		this.date = date;
	}
}
