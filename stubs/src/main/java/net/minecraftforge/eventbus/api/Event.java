// Stand-in for Minecraft/Forge: base event with cancel flag and result.
package net.minecraftforge.eventbus.api;

public class Event {
	public enum Result {
		DENY, DEFAULT, ALLOW
	}
	private boolean canceled;
	private Result result = Result.DEFAULT;
	public boolean isCanceled() { return canceled; }
	public void setCanceled(boolean c) { canceled = c; }
}