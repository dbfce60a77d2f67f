package com.MelneRel.five.ui.inventory.model;

public class InventoryBean {
}
