package edu.belsavel.utilities;

import java.util.ArrayList;
import java.util.Iterator;
import java.util.Stack;

/**
 *  Utility class for managing Blackboard Watcher objects
 */
public class WatchHelper {
    private boolean traceEnabled = false;

    /**
     * The list is created on the first addWatcher. null means no watchers, and reset returns to
     * that state.
     */
    private ArrayList watcherList;

    /**
     *  Constructor
     */
    public WatchHelper() {
    }

    /**
     * Add Blackboard Watcher for auto blackboard updates
     *
     * @param watcher the watcher to add
     */
    public void addWatcher( BlackboardWatcher watcher ) {

        if ( watcherList == null ) {
            watcherList = new ArrayList();
        }

        // A watcher that is already present, as judged by equals, is not added again.
        if ( watcherList.contains( watcher ) == false ) {
            watcherList.add( watcher );
        }
    }

    public void reset() {
        if ( watcherList != null ) {
            watcherList.clear();
            watcherList = null;
        }
    }

    /**
     * Notify all watchers that a change has occurred.<br>
     *
     * @param event the change event
     */
    public void notifyWatchers( BlackboardEvent event ) {
        if ( watcherList == null ) {
            return;
        }

        // Notify the priority watchers first,
        Stack queue = new Stack();
        BlackboardWatcher watcher;

        for ( Iterator i = watcherList.iterator(); i.hasNext(); ) {
            watcher = ( BlackboardWatcher ) i.next();

            if ( watcher.hasPriority() == true ) {
                watcher.blackboardChange( event );
            } else {
                queue.push( watcher );
            }
        }

        // Handle the non priority watchers (observers)
        while ( queue.size() > 0 ) {
            watcher = ( BlackboardWatcher ) queue.pop();
            watcher.blackboardChange( event );
        }
    }

    /**
     * Remove a Blackboard Watcher.<br>
     *
     * @param watcher the watcher to remove
     */
    public void removeWatcher( BlackboardWatcher watcher ) {
        if ( watcherList == null ) {
            return;
        }

        watcherList.remove( watcher );
    }
}
