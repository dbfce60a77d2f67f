package com.MelneRel.five.main.supplier.model;

/**
 * One supplier avatar entry of SupplierAvatarList.
 */
public class SupplierAvatarListBase {
}
