/*
 * Declares an empty event class with no fields or methods.
 */
package com.lanveria.made.event;

public class MainLuaEvent 
{
}
