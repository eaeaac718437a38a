// Stand-in for the Umeng update SDK's UpdateResponse (com.umeng.update.UpdateResponse): the new
// version the update server offers, with the package size (full, or of the delta patch).
package com.umeng.update;

public class UpdateResponse {
	public String size;
	public String target_size;
}
