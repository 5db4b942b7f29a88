package com.syvevan.mobius.view.core.archiving.pojos;

import java.util.List;

import javax.activation.DataHandler;

/**
 * Used for Archiver Policy input (JSON) and (Multi-Part) "inputSourceWithPolicy".
 *
 */
public class InputSourceWithPolicyRequest {

    /**
     * Both constructors keep the caller's list reference without copying it.
     */
    private List<InputSourceWithPolicy> inputSources;
    private DataHandler controlFile;

    /**
     * Constructor with parameters.
     *
     * @param inputSources The list of InputSourceWithPolicy definitions.
     * @param controlFile  The control file, if any - null otherwise.
     */
    public InputSourceWithPolicyRequest(List<InputSourceWithPolicy> inputSources,
            DataHandler controlFile) {
        this.inputSources = inputSources;
        this.controlFile = controlFile;
    }

    /**
     * Constructor with parameters.
     *
     * @param inputSources The list of InputSourceWithPolicy definitions.
     */
    public InputSourceWithPolicyRequest(List<InputSourceWithPolicy> inputSources) {
        // controlFile stays null here, the same as passing null to the other constructor.
        this.inputSources = inputSources;
    }

    public List<InputSourceWithPolicy> getInputSources() {
        return inputSources;
    }

    public void setInputSources(List<InputSourceWithPolicy> inputSources) {
        this.inputSources = inputSources;
    }

    public DataHandler getControlFile() {
        return controlFile;
    }

    public void setControlFile(DataHandler controlFile) {
        this.controlFile = controlFile;
    }

    @Override
    public String toString() {
        // Only the input sources are printed. The control file is left out.
        return String.format("inputSources=%s", inputSources);
    }

}
