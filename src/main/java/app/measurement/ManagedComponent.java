/*
 * Base for components that their AppMeasurement host counts: construction increments
 * componentCount, and initialize runs doInitialize once.
 */
package app.measurement;

public abstract class ManagedComponent extends BaseComponent {

	public boolean initialized;

	public ManagedComponent(AppMeasurement container) {
		super(container);
		((AppMeasurement)host).componentCount++;
	}

	public final void checkInitialized() {
		if (!initialized) {
			
			throw new IllegalStateException("Not initialized");
		}
	}
	
	
	/**
	 * Only a false result from doInitialize sets the flag and increments initializedCount. A true
	 * result leaves the component uninitialized, so checkInitialized keeps throwing and initialize
	 * may be called again.
	 */
	public final void initialize() {
		if (initialized) {
			 
			throw new IllegalStateException("Can't initialize twice");
		}
		else if (!doInitialize()) {
			((AppMeasurement)host).initializedCount.incrementAndGet();
			initialized = true;
			 
		}
		
	}

	public abstract boolean doInitialize();
}
