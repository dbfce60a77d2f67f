/*
 * Plain data holder for an id, name, hit rule id, trigger type and list of rules.
 */
package com.com.YuanBei.Dev.Helper;

import com.com.AlriTec.Dev.Helper.rules;
import java.util.List;

public class SingleExecutObJ {
	public String id;
	public String name;
	public String hitRuleId;
	public String triggerType;
	public List<rules> rules;
}
