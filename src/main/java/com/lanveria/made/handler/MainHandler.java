/*
 * Defines an AppHandler subclass that only passes its AppActivity to the parent constructor.
 */
package com.lanveria.made.handler;

import com.lanveria.made.AppActivity;
import com.lanveria.made.AppHandler;

public class MainHandler extends AppHandler
{

	public MainHandler(AppActivity appActivity)
	{
		super(appActivity);
	}
}
