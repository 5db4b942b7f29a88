/*
 * Unchecked exception that records which repository names were involved, next to the message and
 * status code (0 unless given) it passes to AsgRuntimeException. Single-name constructors wrap the
 * name in an immutable one-element list from Collections.singletonList.
 */
package com.syvevan.mobius.view.core.common.services.sections.exceptions;

import com.syvevan.services.common.exceptions.AsgRuntimeException;

import java.util.Collections;
import java.util.List;

public class RepositoryLoginException extends AsgRuntimeException {

    /**
     * Message used when only repository names are supplied.
     */
    private static final String DEFAULT_MSG = "Repository requires authentication";
    private List<String> repositories;

    public RepositoryLoginException(String repository){
        this(Collections.singletonList(repository));
    }

    /**
     * The caller's list is stored by reference here, so later changes to it show through
     * getRepositories.
     */
    public RepositoryLoginException(List<String> repositories) {
        super(0, DEFAULT_MSG);
        this.repositories = repositories;
    }

    public RepositoryLoginException(List<String> repositories, String message) {
        super(0, message);
        this.repositories = repositories;
    }

    public RepositoryLoginException(String repository, String message) {
        super(0, message);
        this.repositories = Collections.singletonList(repository);
    }

    /**
     * The message is taken from cause, so cause must not be null in this and the next constructor.
     */
    public RepositoryLoginException(String repository, Throwable cause) {
        super(0, cause.getMessage(), cause);
        this.repositories = Collections.singletonList(repository);
    }

    public RepositoryLoginException(int statusCode, String repository, Throwable cause) {
        super(statusCode, cause.getMessage(), cause);
        this.repositories = Collections.singletonList(repository);
    }

    public List<String> getRepositories() {
        return repositories;
    }
}
