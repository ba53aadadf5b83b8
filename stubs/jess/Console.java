// Stand-in for jess.Console of the proprietary Jess rule engine, which is not served on Maven Central.
// The engine's console is a window; here it is a read-evaluate-print loop on standard input.
package jess;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;

/** Reads forms from standard input, evaluates each with a Rete and prints its value, until end of input. */
public class Console
{
    public Console(String title) throws IOException
    {
        Rete lRete = new Rete();
        BufferedReader lIn = new BufferedReader(new InputStreamReader(System.in));
        StringBuilder lForms = new StringBuilder();
        System.out.print("Jess> ");
        for (String lLine = lIn.readLine(); lLine != null; lLine = lIn.readLine())
        {
            lForms.append(lLine).append('\n');
            // Waits for more lines while a form is still open.
            int lDepth = 0;
            boolean lInString = false;
            for (char c : lForms.toString().toCharArray())
            {
                lInString ^= c == '"';
                lDepth += lInString ? 0 : c == '(' ? 1 : c == ')' ? -1 : 0;
            }
            if (lDepth > 0)
                continue;
            try {
                lRete.execute(lForms.toString(), System.out::println);
            } catch (JessException e) {
                System.out.println(e.getMessage());
            }
            lForms.setLength(0);
            System.out.print("Jess> ");
        }
        System.out.println();
    }
}
