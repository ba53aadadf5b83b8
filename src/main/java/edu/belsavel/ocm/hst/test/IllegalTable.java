package edu.belsavel.ocm.hst.test;

import edu.belsavel.ocm.InferenceResults;

import java.awt.BorderLayout;
import java.util.Iterator;
import java.util.Map;

import javax.swing.JFrame;
import javax.swing.JScrollPane;
import javax.swing.JTable;

/**
 * Window listing each illegal value with its reason; it shows itself from the constructor.
 */
public class IllegalTable extends JFrame {
    // Our model
    JScrollPane fScrollPane;
    JTable fTable;
    IllegalTableModel fTableModel;
    
    public IllegalTable(InferenceResults ir) {
        super("Illegal Values");
        // Closing hides the window rather than disposing it.
        setDefaultCloseOperation(JFrame.HIDE_ON_CLOSE);
        // Column Heads
        String [] columnHeads = {"Value", "Why it is illegal"};
        // Use our covnersion method to set up our format
        // And then pass those off to the data table
        fTableModel = new IllegalTableModel(convertInferred(ir), columnHeads);
        fTable = new JTable(fTableModel);
        fScrollPane = new JScrollPane(fTable);
        getContentPane().add(fScrollPane, BorderLayout.CENTER);
        // Give the table window a size
        setSize(1000,500);
        setVisible(true);
    }
    
    public Object [][] convertInferred(InferenceResults ir) {
        // Rows are counted from getIllegalValues but filled from the getIllegalMessages keys, so
        // both must hold the same number of entries. More messages would overrun the array; fewer
        // leave null rows.
        Object [][] trueData = new Object[ir.getIllegalValues().size()][2];
        
        // Now we read in the values from the InferenceResult to the actual
        // data format that the table wants
        int i = 0;
        Map illegalMessages = ir.getIllegalMessages();
        Iterator illegals = illegalMessages.keySet().iterator();
        while(illegals.hasNext()) {
            // Get our illegal
            Object illegal = illegals.next();
            // Put it in the target data
            trueData[i][0] = illegal;
            trueData[i][1] = illegalMessages.get(illegal);
            i++;
        }
        return trueData;
    }
}
