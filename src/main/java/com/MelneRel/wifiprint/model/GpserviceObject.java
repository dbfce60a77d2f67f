/*
 * Plain data holder for one printer's connection settings: an id, a port type, an IP address
 * string and a port number, plus FllowId. Every getter and setter just reads or writes the
 * matching public field, with no checks.
 */
package com.MelneRel.wifiprint.model;

import com.MelneRel.five.basic.BaseModel;

public class GpserviceObject extends BaseModel{
	public int PrinterId;
	public int PortType;
	public String IpAddr;
	public int PortNumber;
	public int FllowId;
	
	public int getPrinterId() {
		return PrinterId;
	}
	public void setPrinterId(int prinerId) {
		PrinterId = prinerId;
	}
	public int getPortType() {
		return PortType;
	}
	public void setPortType(int portType) {
		PortType = portType;
	}
	public String getIpAddr() {
		return IpAddr;
	}
	public void setIpAddr(String ipAddr) {
		IpAddr = ipAddr;
	}
	public int getPortNumber() {
		return PortNumber;
	}
	public void setPortNumber(int portNumber) {
		PortNumber = portNumber;
	}
	public int getFllowId() {
		return FllowId;
	}
	public void setFllowId(int fllowId) {
		FllowId = fllowId;
	}
}
