package com.brarador.vetaulib.Utils;

public class ItemTypes {

    public enum ItemType {
    }
}
