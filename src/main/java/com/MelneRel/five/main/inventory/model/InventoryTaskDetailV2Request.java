package com.MelneRel.five.main.inventory.model;

public class InventoryTaskDetailV2Request {
}
