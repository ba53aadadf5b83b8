/*
 * Writes a SQL script that runs a list of statements as one transaction and commits only if none
 * failed. A temp table #AOK holds an error counter: the start method creates it with one zero row,
 * each record is followed by a step adding @@error to it, and the closeout commits when the
 * counter is still zero, otherwise rolls back, then drops the table. The three methods must be
 * called in that order on the same Writer, since the later steps need the table the first one
 * creates.
 */
package edu.belsavel.apt.io.sql;

import java.io.IOException;
import java.io.Writer;
import java.util.List;

public interface SqlWriter {

    static final String ERROR_HANDLING = "go\nupdate #AOK set aok = aok+@@error\ngo";

    default public void writeTransactionErrorHandlingStart(Writer iWriter) throws IOException {
        iWriter.append("\n");
        iWriter.append("create table #AOK (aok int)\n");
        iWriter.append("go\n");
        iWriter.append("begin transaction\n");
        iWriter.append("go\n");
        iWriter.append("insert into #AOK values (0)\n");
        iWriter.append("go\n");
        iWriter.append("\n");
    }

    default public void writeRecords(List<? extends SqlStatement<?>> iRecords, Writer iWriter) throws IOException {
        for (SqlStatement<?> lRecord : iRecords) {
            iWriter.append(lRecord.sql());
            iWriter.append("\n");
            iWriter.append(ERROR_HANDLING);
            iWriter.append("\n\n");
        }
    }

    default public void writeTransactionErrorHandlingCloseout(int iPropID, Writer iWriter) throws IOException {
        iWriter.append("declare @aok int\n");
        iWriter.append("select @aok = aok from #AOK\n");
        iWriter.append("if @aok = 0\n");
        iWriter.append("   begin\n");
        iWriter.append("      commit transaction\n");
        iWriter.append("      print 'No SQL Errors occurred...The transaction has been committed.'\n");
        iWriter.append("   end\n");
        iWriter.append("else\n");
        iWriter.append("   begin\n");
        iWriter.append("      rollback transaction\n");
        iWriter.append("      raiserror('>>> There were SQL Errors for proposal ");
        // The ID only labels the rollback message; it plays no part in the commit decision.
        iWriter.append(String.valueOf(iPropID));
        iWriter.append("...The transaction has been rolled back.', 10, 1)\n");
        iWriter.append("   end\n");
        iWriter.append("go\n");
        iWriter.append("drop table #AOK\n");
        iWriter.append("go\n");
    }

}
