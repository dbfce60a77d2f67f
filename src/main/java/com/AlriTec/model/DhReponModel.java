package com.AlriTec.model;

/** Reply of the invoice service (postDHTick); the callers read nothing of it but its arrival. */
public class DhReponModel {
}
